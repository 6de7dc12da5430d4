package cn.galsalor.entity

/**
 * 机构授权资源（模板文件夹列表）
 */
class InstitutionAuthorize
