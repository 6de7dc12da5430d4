package cn.galsalor.entity

/**
 * 编辑课堂（班级）的结果
 */
class EditClassResult
