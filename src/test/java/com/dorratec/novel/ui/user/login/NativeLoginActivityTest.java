/*
 * In the test environment the carrier one-tap login is unavailable. The native login screen
 * therefore starts WebLoginActivity straight away and finishes itself, leaving the SMS-code page
 * as the route.
 */
package com.dorratec.novel.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorratec.novel.AppTest;

import org.junit.Test;
import org.robolectric.Shadows;

public class NativeLoginActivityTest extends AppTest {

    @Test
    public void withoutTheCarrierServiceFallsBackToTheCodeLogin() {
        NativeLoginActivity activity = open(NativeLoginActivity.class);

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
