package com.selvilia.ht_student.home.bean;

/**
 * An item of the course introduction's attribute, model and dynamic lists.
 */
public class CACommonBean {
}
