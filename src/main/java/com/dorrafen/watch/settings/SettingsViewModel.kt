/*
 * Runs account deletion for SettingsFragment, passing the caller's key and the shared loadState
 * through initiateRequest to the repository.
 */
package com.dorrafen.watch.settings

import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.repository.ApiRepository

class SettingsViewModel:BaseViewModel() {
    /**
     * The repository reports on this ViewModel's own loadState and is created on first use.
     */
    private val repo: ApiRepository by lazy {ApiRepository(loadState)}

    fun deleteUser(key: String) {
        initiateRequest({ repo.deleteUser(key) }, loadState, key)
    }

}
