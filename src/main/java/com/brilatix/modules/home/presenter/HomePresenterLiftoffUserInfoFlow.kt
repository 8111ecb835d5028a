/*
 * Passes the repository's user info load to emitFlow and returns what it builds.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.utils.extensions.emitFlow

suspend fun HomePresenter.liftoffUserInfoFlow() = emitFlow { userInfoRepository.loadUserInfo() }
