/*
 * Turns each registration JSON body pushed through registerQuery into a repository call, and
 * exposes that call's Resource result as registerQueryResult for the UI to observe.
 */
package anb.etrack.news.ui.Register

import anb.etrack.news.data.entity.RegistrationResponse
import anb.etrack.news.data.repository.RegistrationResRepos
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement

import javax.inject.Inject

class RegisterViewModel @Inject constructor(
    private val  registrationResRepos: RegistrationResRepos
) : ViewModel()  {
    companion object {
        var registerResponse:RegistrationResponse? =null
    }
    private val registerQuery = MutableLiveData<JsonElement>()

    val registerQueryResult: LiveData<Resource<RegistrationResponse>> =
        Transformations.switchMap(registerQuery) {
            registrationResRepos.register(it)
        }

    fun registerQuery(query: JsonElement) {
        registerQuery.value = query
    }



}
