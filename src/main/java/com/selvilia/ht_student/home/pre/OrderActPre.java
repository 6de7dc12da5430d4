/*
 * Presenter for the order screen that only keeps the view passed to its constructor and sends no
 * requests.
 */
package com.selvilia.ht_student.home.pre;

import com.pelbelor.lib_network.BasePresenter;
import com.selvilia.ht_student.home.itf.OrderActInterface;

public class OrderActPre extends BasePresenter<OrderActInterface> {
    private OrderActInterface anInterface;

    public OrderActPre(OrderActInterface itf) {
        this.anInterface = itf;
    }
}
