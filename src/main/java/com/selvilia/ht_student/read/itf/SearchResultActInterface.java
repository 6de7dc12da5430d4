/*
 * Declares nothing beyond BaseInterface, so its view gets only the shared loading methods.
 */
package com.selvilia.ht_student.read.itf;

import com.selvilia.ht_student.base.itf.BaseInterface;

public interface SearchResultActInterface extends BaseInterface {
}
