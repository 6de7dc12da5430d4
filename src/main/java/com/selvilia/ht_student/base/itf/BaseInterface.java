/*
 * Contract for a view that can show a loading message and hide it again.
 */
package com.selvilia.ht_student.base.itf;

public interface BaseInterface {
    void showLoading(String msg);

    void hideLoading();
}
