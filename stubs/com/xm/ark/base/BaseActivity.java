// Stand-in for the ad SDK's (com.xm.ark) base screen class.
package com.xm.ark.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
