/*
 * Checks the management company requests list: filled from the backend, refreshed when the create
 * screen returns OK, opening a request's details, and loading a second page at the list's end.
 * sendRequest posts requests straight to the backend over HTTP, so the stored requests are set
 * before or while the screen is open. The list is read either as shown texts through
 * HomeScreenTest's helpers or from the adapter's current list.
 */
package com.zenlera.smarthome.feature.managementcompany

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.ManagementCompanyRoutes
import com.zenlera.smarthome.R
import com.zenlera.smarthome.feature.home.HomeScreenTest.Companion.findText
import com.zenlera.smarthome.feature.home.HomeScreenTest.Companion.texts
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestInfoActivity
import com.zenlera.smarthome.feature.managementcompany.presentation.ManagementCompanyRequestsActivity
import com.zenlera.smarthome.waitFor
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ManagementCompanyRequestsAdapter
import unnamed.RequestsListItem

/** The requests to the management company are listed from the backend; one sent while the create screen is open is listed on return. */
@RunWith(RobolectricTestRunner::class)
class ManagementCompanyRequestsTest {

    @Before
    fun startBackend() {
        // Cleared so the order and page counts depend only on the requests each test posts.
        ManagementCompanyRoutes.REQUESTS.clear()
        BackendServer.start()
        System.setProperty("smarthome.backend", BackendServer.baseUrl())
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    /** Sends a house-issue report as the report screen would. */
    private fun sendRequest(message: String) {
        // trimEnd keeps a single slash between the base URL and the path whether or not the base
        // ends with one.
        val connection = URL(BackendServer.baseUrl().trimEnd('/') + "/rest/v1/management-company/requests").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the stream, completing the body before the response is read.
        connection.outputStream.use {
            it.write("""{"phone":"79001234567","fio":"Ivan Petrov","message":"$message","placeId":1}""".toByteArray())
        }
        // Reading the response code waits for the reply; any status other than 200 fails the test
        // at once.
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun listsTheRequestsAndOpensOne() {
        sendRequest("Water leak in the basement")
        val intent = Intent(RuntimeEnvironment.getApplication(), ManagementCompanyRequestsActivity::class.java)
            .putExtra("requestsTitle", "Good Home LLC")
        val requests = Robolectric.buildActivity(ManagementCompanyRequestsActivity::class.java, intent).setup().get()
        val root = requests.window.decorView
        waitFor { "Water leak in the basement" in texts(root) }
        assertTrue(texts(root).toString(), "Good Home LLC" in texts(root))

        requests.findViewById<View>(R.id.createRequestButton).performClick()
        // The create button starts the report screen for a result; the extra asks for the house
        // issue type.
        val create = shadowOf(requests).nextStartedActivityForResult.intent
        assertEquals("com.zenlera.smarthome.feature.reportissue.presentation.ReportIssueActivity", create.component!!.className)
        assertEquals("HOUSE_ISSUE", create.getStringExtra("report_issue_type_extra"))
        // Posted while the report screen is open, then RESULT_OK is handed back; the list must
        // reload to show the new request.
        sendRequest("The lift is broken")
        shadowOf(requests).receiveResult(create, Activity.RESULT_OK, null)
        waitFor { "The lift is broken" in texts(root) }
        val listed = texts(root)
        // The newer request is listed above the older one, so the list runs newest first.
        assertTrue(listed.toString(), listed.indexOf("The lift is broken") < listed.indexOf("Water leak in the basement"))

        val list = requests.findViewById<RecyclerView>(R.id.contentList)
        // Walks up from the text to the list's direct child, the whole row, and clicks it.
        generateSequence(findText(list, "The lift is broken")) { it.parent as? View }.first { it.parent === list }.performClick()
        val open = shadowOf(requests).nextStartedActivity
        assertEquals(ManagementCompanyRequestInfoActivity::class.java.name, open.component!!.className)
        val info = Robolectric.buildActivity(ManagementCompanyRequestInfoActivity::class.java, open).setup().get()
        val shown = texts(info.window.decorView)
        // The phone is posted as raw digits and must be shown in its formatted form.
        assertTrue(shown.toString(), "The lift is broken" in shown && "+7 (900) 123-45-67" in shown)
        // The company phone block stays hidden for this request.
        assertEquals(View.GONE, info.findViewById<View>(R.id.companyPhoneContainer).visibility)
    }

    @Test
    fun readsTheNextPageAtTheListsEnd() {
        // Posts Request 0 to Request 24, in that order.
        repeat(25) { sendRequest("Request $it") }
        val intent = Intent(RuntimeEnvironment.getApplication(), ManagementCompanyRequestsActivity::class.java)
        val requests = Robolectric.buildActivity(ManagementCompanyRequestsActivity::class.java, intent).setup().get()
        val list = requests.findViewById<RecyclerView>(R.id.contentList)
        val adapter = list.adapter as ManagementCompanyRequestsAdapter
        fun listed() = adapter.currentList.filterIsInstance<RequestsListItem.Request>().map { it.request.message }
        waitFor { listed().isNotEmpty() }
        // The first page holds 20 requests, newest first: 24 down to 5.
        assertEquals((24 downTo 5).map { "Request $it" }, listed())

        // Scrolling far past the end reaches the list's last row, which makes the screen ask for
        // the next page.
        list.scrollBy(0, 100_000)
        waitFor { listed().size == 25 }
        // The remaining five are appended below the first page, keeping newest-first order: 24
        // down to 0.
        assertEquals((24 downTo 0).map { "Request $it" }, listed())
    }
}
