/*
 * Callbacks for loading the reading history and for the result of deleting records; the history
 * bean's list entries are what ReadRecordsAdapter binds to rows.
 */
package com.selvilia.ht_student.read.itf;

import com.pelbelor.lib_network.bean.read.ReadRecordsBean;
import com.pelbelor.lib_network.bean.read.RecordsDeleteBean;
import com.selvilia.ht_student.base.itf.BaseInterface;

public interface ReadRecordsFragInterface extends BaseInterface {
    void onGetReadRecordsSuccess(ReadRecordsBean readRecords);

    void onRecordsDeleteSuccess(RecordsDeleteBean result);
}
