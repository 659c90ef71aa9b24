/*
 * Moves each account, settings, security and connection request onto the IO dispatcher and hands
 * it to one of two injected API objects: authApi for login, Google login, sign-up and password
 * reset, and mainApi for everything else. Most methods only build a request model from their
 * arguments and return the response unchanged. None of them catches errors, so any exception
 * thrown by an API call reaches the calling coroutine. Multi-step flows such as password change,
 * two-factor changes, reset and sign-up have one method per step, and the caller runs them in
 * order and carries values like the code between steps. The four list methods instead unwrap the
 * first content element, re-parse it into typed models with Gson and map those to presentation
 * models.
 */
package com.belnorex.data.remote

import android.util.Log
import com.belnorex.data.models.Account
import com.belnorex.data.models.AppSettings
import com.belnorex.data.models.AppSettingsResponse
import com.belnorex.data.models.ChangePasswordData
import com.belnorex.data.models.ConnectServiceData
import com.belnorex.data.models.ConnectionResponse
import com.belnorex.data.models.ContentClass
import com.belnorex.data.models.DeleteAccData
import com.belnorex.data.models.EmailData
import com.belnorex.data.models.GoogleLoginData
import com.belnorex.data.models.LoginData
import com.belnorex.data.models.LoginResponse
import com.belnorex.data.models.RandomRegionData
import com.belnorex.data.models.RegData
import com.belnorex.data.models.RegionData
import com.belnorex.data.models.ResetPasswordData
import com.belnorex.data.models.ServiceToConnect
import com.belnorex.data.models.SettingsData
import com.belnorex.data.models.SettingsResponse
import com.belnorex.data.models.TwoFAData
import com.belnorex.data.models.TwoFAResponse
import com.belnorex.data.models.UserResponse
import com.belnorex.presentation.model.Location
import com.belnorex.presentation.model.Service
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * authApi is a public property while mainApi stays private, so holders of this repository can
 * reach the auth endpoints directly as well.
 */
class RemoteRepository @Inject constructor(val authApi: AuthApi, private val mainApi: MainApi) {

    suspend fun getAppSettings(): AppSettingsResponse {
        return withContext(Dispatchers.IO) { mainApi.getAppSettings() }
    }

    /**
     * The three values are packed into a single AppSettings request; nulls are passed through as
     * they are rather than filtered out.
     */
    suspend fun uploadAppSettings(pinned: String?, theme: String?, lastConnectedRegion: String?): SettingsResponse {
        return withContext(Dispatchers.IO) {
            val data = AppSettings(pinned, theme, lastConnectedRegion)
            mainApi.uploadAppSettings(data)
        }
    }

    suspend fun deleteAccount(type: String, comment: String?): SettingsResponse {
        return withContext(Dispatchers.IO) {
            mainApi.deleteAccount(DeleteAccData(type, comment))
        }
    }

    /**
     * The token goes out with a fixed second value of 1L in ConnectServiceData. Connecting goes
     * through mainApi, whereas googleLogin below goes through authApi.
     */
    suspend fun googleConnect(googleToken: String?): LoginResponse {
        return withContext(Dispatchers.IO) {
            val data = ConnectServiceData(googleToken, 1L)
            mainApi.connectGoogle(data)
        }
    }

    /**
     * The id passed here is the kind getConnectedAccounts places in the second Service slot.
     */
    suspend fun googleDisconnect(accountId: Long?): LoginResponse {
        return withContext(Dispatchers.IO) {
            mainApi.disconnectGoogle(accountId)
        }
    }

    suspend fun googleLogin(googleToken: String?): LoginResponse {
        return withContext(Dispatchers.IO) {
            authApi.googleLogin(GoogleLoginData(googleToken))
        }
    }

    /**
     * Step one sends only the old and new password, with verify_type and code left null. The later
     * steps resend both passwords and add a verification channel.
     */
    suspend fun changePasswordStepOne(password: String?, newPassword: String?): SettingsResponse {
        return withContext(Dispatchers.IO) {
            val data = ChangePasswordData(password, newPassword, null, null)
            mainApi.changePassword(data)
        }
    }

    /**
     * For the email channel this second call sets verify_type to email with no code, and step
     * three repeats the same request with the code filled in.
     */
    suspend fun changePasswordStepTwoMail(password: String?, newPassword: String?): SettingsResponse {
        return withContext(Dispatchers.IO) {
            val data = ChangePasswordData(old_password = password, new_password = newPassword, verify_type = "email", code = null)
            mainApi.changePassword(data)
        }
    }

    suspend fun changePasswordStepThreeMail(password: String?, newPassword: String?, code: String?): SettingsResponse {
        return withContext(Dispatchers.IO) {
            val data = ChangePasswordData(old_password = password, new_password = newPassword, code = code, verify_type = "email")
            mainApi.changePassword(data)
        }
    }

    /**
     * The app channel has no code-less request of its own: its second step already carries
     * verify_type app together with the code.
     */
    suspend fun changePasswordStepTwoApp(password: String?, newPassword: String?, code: String?): SettingsResponse {
        return withContext(Dispatchers.IO) {
            val data = ChangePasswordData(old_password = password, new_password = newPassword, code = code, verify_type = "app")
            mainApi.changePassword(data)
        }
    }

    suspend fun setNewEmail(emailData: EmailData): SettingsResponse {
        return withContext(Dispatchers.IO) {
            mainApi.setNewEmail(emailData)
        }
    }

    /**
     * Turning email two-factor off names the email channel from the first call, whereas
     * setOnMail2FStepOne leaves verify_type null.
     */
    suspend fun setOffMail2FStepOne(set: Boolean): TwoFAResponse {
        return withContext(Dispatchers.IO) {
            val data = TwoFAData(set, verify_type = "email", code = null)
            mainApi.changeEmail2F(data)
        }
    }

    /**
     * Repeats the step one request, keeping verify_type email and adding the code.
     */
    suspend fun setOffMail2FStepTwo(set: Boolean, code: String?): TwoFAResponse {
        return withContext(Dispatchers.IO) {
            val data = TwoFAData(set, verify_type = "email", code = code)
            mainApi.changeEmail2F(data)
        }
    }

    suspend fun setOnMail2FStepOne(set: Boolean): TwoFAResponse {
        return withContext(Dispatchers.IO) {
            val data = TwoFAData(set, null, null)
            mainApi.changeEmail2F(data)
        }
    }

    /**
     * Unlike the off flow, the second step takes a TwoFAData built by the caller, so the caller
     * decides set, verify_type and code.
     */
    suspend fun setOnMail2FStepTwo(twoFAData: TwoFAData): TwoFAResponse {
        return withContext(Dispatchers.IO) {
            mainApi.changeEmail2F(twoFAData)
        }
    }

    /**
     * App two-factor has the same two-step shape, a bare flag first and a caller-built TwoFAData
     * second, but it uses the changeApp2F endpoint.
     */
    suspend fun setApp2FStepOne(set: Boolean): TwoFAResponse {
        return withContext(Dispatchers.IO) {
            val data = TwoFAData(set, null, null)
            mainApi.changeApp2F(data)
        }
    }

    suspend fun setApp2FStepTwo(twoFAData: TwoFAData): TwoFAResponse {
        return withContext(Dispatchers.IO) {
            mainApi.changeApp2F(twoFAData)
        }
    }

    suspend fun setAutoRenewal(set: Boolean): SettingsResponse {
        return withContext(Dispatchers.IO) {
            val data = SettingsData(set)
            mainApi.changeAutoRenewal(data)
        }
    }


    suspend fun login(loginData: LoginData): LoginResponse {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                authApi.login(loginData)
            }
        }
    }

    suspend fun getConnectionById(regionId: Int, androidId: String?): ConnectionResponse {
        return withContext(Dispatchers.IO) {
            // The Android id travels as d_id with each connection request. The random variant
            // sends it too.
            val data = RegionData(regionId, d_id = androidId)
            mainApi.getConnection(data)
        }
    }

    suspend fun getRandomConnection(androidId: String?): ConnectionResponse {
        return withContext(Dispatchers.IO) {
            val data = RandomRegionData(d_id = androidId)
            mainApi.getRandomConnection(data)
        }
    }

    /**
     * Only this first reset step and signUpStepOne pass the platform string android alongside the
     * data.
     */
    suspend fun resetPasswordStepOne(resetData: ResetPasswordData): SettingsResponse {
        return withContext(Dispatchers.IO) {
            authApi.resetPasswordStepOne(resetData, "android")
        }
    }

    /**
     * Steps two and three call the same endpoint with identical code, so only the contents of
     * resetData, built by the caller, tell them apart.
     */
    suspend fun resetPasswordStepTwo(resetData: ResetPasswordData): SettingsResponse {
        return withContext(Dispatchers.IO) {
            authApi.resetPasswordStepTwoThree(resetData)
        }
    }

    suspend fun resetPasswordStepThree(resetData: ResetPasswordData): SettingsResponse {
        return withContext(Dispatchers.IO) {
            authApi.resetPasswordStepTwoThree(resetData)
        }
    }

    suspend fun signUpStepOne(regData: RegData): LoginResponse {
        return withContext(Dispatchers.IO) {
            authApi.signUpStepOne(regData, "android")
        }
    }

    /**
     * The second sign-up step sends only the registration data, without the platform string.
     */
    suspend fun signUpStepTwo(regData: RegData): LoginResponse {
        return withContext(Dispatchers.IO) {
            authApi.signUpStepTwo(regData)
        }
    }

    suspend fun getUser(): UserResponse {
        return withContext(Dispatchers.IO) {
            mainApi.getUserInfo()
        }
    }

    /**
     * Returns an empty list if the first content element holds no entries. If content itself is
     * empty, content[0] throws and the exception propagates out of this method.
     */
    suspend fun getServices(): MutableList<Service> {
        val allServices = mutableListOf<Service>()
        withContext(Dispatchers.IO) {
            val response = mainApi.getServices()
            // The collection comes wrapped in the first content element and is re-parsed with Gson
            val res = response.content[0]
            val gson = GsonBuilder().setLenient().create()
            // Serialising the element back to JSON and reading it with a TypeToken turns it into
            // typed ServiceToConnect objects.
            val json = gson.toJson(res)
            val servicesCollectionType = object : TypeToken<Collection<ServiceToConnect>>() {}.type
            val newServices = gson.fromJson<Collection<ServiceToConnect>>(json, servicesCollectionType)

            for (new in newServices) {
                // The account id and email slots stay null here. getConnectedAccounts fills them,
                // so one Service type covers both available and connected services.
                allServices.add(Service(new.id, null, new.name, null, new.icon, new.isActive))

            }
        }
        return allServices
    }

    suspend fun getConnectedAccounts(): MutableList<Service> {
        val allServices = mutableListOf<Service>()
        withContext(Dispatchers.IO) {
            val response = mainApi.getConnectedAccounts()
            // Same unwrapping as getServices: an empty content array throws here before anything
            // is logged.
            val res = response.content[0]
            Log.d("repo", "accounts $res,// $response")
            val gson = GsonBuilder().setLenient().create()
            val json = gson.toJson(res)
            val accountsCollectionType = object : TypeToken<Collection<Account>>() {}.type
            val newAccounts = gson.fromJson<Collection<Account>>(json, accountsCollectionType)
             for (new in newAccounts) {
                // Name, icon, id and active flag come from the nested service, while the second
                // slot gets the account's own id and the fourth its email. A service connected
                // with two accounts therefore yields two entries.
                allServices.add(Service(new.service.id, new.id, new.service.name,new.email,new.service.icon,new.service.isActive))
                }
        }
        return allServices
    }

    /**
     * location is forwarded as is, null included. This parser is created without setLenient,
     * unlike the ones for services and accounts.
     */
    suspend fun searchLocation(location: String?): MutableList<Location> {
        val allLocations = mutableListOf<Location>()
        withContext(Dispatchers.IO) {
            val response = mainApi.getLocations(location)
            val res = response.content[0]
            val gson = GsonBuilder().create()
            val json = gson.toJson(res)
            val locationCollectionType = object : TypeToken<Collection<ContentClass>>() {}.type
            val newLocations = gson.fromJson<Collection<ContentClass>>(json, locationCollectionType)
            for (new in newLocations) {
                // The last Location field is left null; neither location method fills it.
                val newLocation = Location(new.id, new.name, new.icon, new.alpha3code, new.cdnPingDomain, null)
                allLocations.add(newLocation)
            }
        }
        return allLocations
    }

    /**
     * Same unwrapping and mapping as searchLocation, only without a search term. An empty content
     * array throws at content[0].
     */
    suspend fun getAllLocations(): MutableList<Location> {
        val allLocations = mutableListOf<Location>()
        withContext(Dispatchers.IO) {
            val response = mainApi.getAllLocations()
            val res = response.content[0]
            val gson = GsonBuilder().create()
            val json = gson.toJson(res)
            val locationCollectionType = object : TypeToken<Collection<ContentClass>>() {}.type
            val newLocations = gson.fromJson<Collection<ContentClass>>(json, locationCollectionType)
            for (new in newLocations) {
                val newLocation = Location(new.id, new.name, new.icon, new.alpha3code, new.cdnPingDomain, null)
                allLocations.add(newLocation)
            }
        }
        return allLocations
    }

}
