/*
 * Runs RemoteRepository, built by testRepository against a MockWebServer, over canned JSON
 * answers. It checks the models, request paths and request bodies that result. The password test
 * goes one level up, through EditAccountViewModel.checkPasswords, to show which number reaches the
 * failure callback for a server error type, an HTTP failure and a network failure.
 */
package com.belnorex.data.remote

import android.app.Application
import com.belnorex.TestServer
import com.belnorex.data.DataRepository
import com.belnorex.domain.usecase.*
import com.belnorex.presentation.model.Location
import com.belnorex.presentation.model.Service
import com.belnorex.presentation.ui.EditAccountViewModel
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How server answers become models, and how view models turn answers and failures into codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerAnswersTest {
    private val server = MockWebServer()
    /**
     * Built once per test, on first use, from the mock server's base URL, so every call in the
     * test reaches it.
     */
    private val repo by lazy { testRepository(server.url("/").toString()) }

    @After
    fun stop() = server.shutdown()

    private fun answer(body: String) =
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))

    @Test
    fun regionsBecomeLocations() = runBlocking {
        val germany = """{"id":3,"name":"Germany","icon":"de.svg","alpha3code":"DEU","isAvailableForFree":true,"cdnPingDomain":"de.example"}"""
        // content is a list of lists, and the locations come from the inner list, which here holds
        // one region.
        answer("""{"isError":false,"type":0,"content":[[$germany]]}""")
        assertEquals(listOf(Location(3, "Germany", "de.svg", "DEU", "de.example", null)), repo.getAllLocations())
        // The expected path shows that getAllLocations asks for up to 100 regions in one request.
        assertEquals("/regions?limit=100", server.takeRequest().path)
        answer("""{"isError":false,"type":0,"content":[[$germany]]}""")
        assertEquals("DEU", repo.searchLocation("ger").single().alpha3Code)
        assertEquals("/regions?search=ger", server.takeRequest().path)
    }

    @Test
    fun servicesAndConnectedAccountsBecomeServices() = runBlocking {
        answer("""{"isError":false,"type":0,"content":[[{"id":1,"name":"Google","icon":"g.svg","isActive":true}]]}""")
        assertEquals(listOf(Service(1, null, "Google", null, "g.svg", true)), repo.getServices())
        answer("""{"isError":false,"type":0,"content":[[{"id":9,"email":"a@b.co","locale":"en",
            "service":{"id":1,"name":"Google","icon":"g.svg","isActive":true}}]]}""")
        // A connected account keeps the service's id, name, icon and active flag. It adds its own
        // id, 9, and its e-mail as the second and fourth values.
        assertEquals(listOf(Service(1, 9, "Google", "a@b.co", "g.svg", true)), repo.getConnectedAccounts())
    }

    @Test
    fun anEmptyContentListThrows() {
        answer("""{"isError":false,"type":0,"content":[]}""")
        // With no inner list, reading the first element fails, and an IndexOutOfBoundsException
        // reaches the caller.
        assertThrows(IndexOutOfBoundsException::class.java) { runBlocking { repo.getAllLocations() } }
    }

    /**
     * Wires a view model whose use cases all share r, starts the check, and polls until either
     * callback fires. It returns "success", or "failure" followed by the code that was passed.
     */
    private fun checkPasswords(r: RemoteRepository): String {
        val vm = EditAccountViewModel(
            DataRepository(), GetSocialAccounts(r), GetAllServices(r), ConnectGoogle(r), DisconnectGoogle(r),
            SetNewEmailStepOne(r), SetNewEmailStepTwo(r), SetNewPasswordStepOne(r), SetNewPasswordStepTwoApp(r),
            SetNewPasswordStepTwoMail(r), SetNewPasswordStepThreeMail(r), GetUserData(r), DeleteAccount(r)
        )
        var outcome: String? = null
        vm.checkPasswords("old-pass-1", "new-pass-1", onFailure = { outcome = "failure $it" }, onSuccess = { outcome = "success" })
        TestServer.waitUntil { outcome != null }
        return outcome!!
    }

    @Test
    fun passwordCheckPassesTypeOrZeroOrMinusOneToTheScreen() {
        answer("""{"isError":true,"type":30004}""") // a second factor is asked for: the passwords passed
        assertEquals("success", checkPasswords(repo))
        // The request body must carry both passwords under snake_case keys and must not carry
        // verify_type.
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("old-pass-1", sent["old_password"].asString)
        assertEquals("new-pass-1", sent["new_password"].asString)
        assertFalse(sent.has("verify_type"))
        answer("""{"isError":true,"type":20001}""")
        assertEquals("failure 20001", checkPasswords(repo))
        // An HTTP 502 with no JSON body reaches onFailure as -1, whereas a server error answer
        // passes its own type.
        server.enqueue(MockResponse().setResponseCode(502))
        assertEquals("failure -1", checkPasswords(repo))
        // Every lookup fails, so the call never reaches a server, and this network failure reaches
        // onFailure as 0.
        val noHost = object : Dns {
            override fun lookup(hostname: String): List<InetAddress> = throw UnknownHostException(hostname)
        }
        assertEquals("failure 0", checkPasswords(testRepository("http://server.test/", OkHttpClient.Builder().dns(noHost).build())))
    }
}
