package cn.galsalor.http.repository

import cn.galsalor.http.api.ClientApi

/**
 * Endpoints through which the client reports its logs, device and network details.
 */
class ClientRepository(private val api: ClientApi) : BaseRepo()
