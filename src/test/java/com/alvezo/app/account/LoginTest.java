package com.alvezo.app.account;

import static org.junit.Assert.assertEquals;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    @Test
    public void phoneLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        login();
        assertEquals("1", QiuApplication.getInstance().getPerf().getString(R.string.user_id));
    }
}
