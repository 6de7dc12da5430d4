package cn.galsalor.entity

/**
 * 公司通讯录：部门及成员
 */
class CompanyAddressBookInfo
