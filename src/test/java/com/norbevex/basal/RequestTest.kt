/*
 * Tests the request extension on BaseViewModel against the test backend. A success hands its data
 * to the success callback, while a server error code and a failed connection both reach the error
 * callback as an AppException. Callbacks arrive asynchronously, so each test polls with
 * TestBackend.await.
 */
package com.norbevex.basal

import com.galmedex.fastprint.TestBackend
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.AppException
import com.norbevex.basal.http.RetrofitManager
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestTest {
    /**
     * Touches TestBackend and sets the base context before any request is made.
     */
    private val vm = BaseViewModel().also {
        TestBackend.url
        BaseApp.mBaseContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun successEnvelopeHandsItsDataOnAndTheUserIdHeaderIdentifiesTheUser() {
        var user: UserBean? = null
        // The nanoTime suffix makes a new device id, and so a new user, on every run.
        vm.request({ vm.baseRequest.useDidLogin("device-${System.nanoTime()}", "oppo") }, { user = it })
        TestBackend.await { user != null }
        assertTrue(user!!.userId.length > 3)
        // After the user id is stored, getUserInfo returns that same user.
        MMKVUtils.encode("userId", user!!.userId)
        var info: UserBean? = null
        vm.request({ vm.baseRequest.getUserInfo() }, { info = it })
        TestBackend.await { info != null }
        assertEquals(user!!.userId, info!!.userId)
    }

    @Test
    fun errorCodeReachesTheErrorCallbackWithCodeAndMessage() {
        var error: AppException? = null
        vm.request({ vm.baseRequest.smsPhoneLogin("13800000000", "000000") }, { }, { error = it })
        TestBackend.await { error != null }
        // Logging in with code "000000" fails with a positive error code and a non-empty message.
        assertTrue(error!!.errCode > 0)
        assertTrue(error!!.errorMsg!!.isNotEmpty())
    }

    @Test
    fun failedConnectionReachesTheErrorCallback() {
        // The private String constructor is reached by reflection; port 1 on loopback refuses the
        // connection, which arrives as error code -1.
        val dead = RetrofitManager::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance("http://127.0.0.1:1/").apiService
        var error: AppException? = null
        vm.request({ dead.getUserInfo() }, { }, { error = it })
        TestBackend.await { error != null }
        assertEquals(-1, error!!.errCode)
    }
}
