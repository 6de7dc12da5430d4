package cn.galsalor.protocol.basic

/**
 * CDN 节点列表, Json 数组
 */
class CdnNodeList : ArrayList<CdnNode>()
