/*
 * Robolectric checks on the app's manifest and its generated view bindings. The first test reads
 * the services declared for the package, expects exactly two, and creates each one through
 * Robolectric, so a missing class or a failing onCreate fails the test. The second test sets
 * rootView on the bindings by hand and checks that getRoot returns that same object. The bindings
 * fall into two groups, one sharing a LinearLayout and one sharing a ConstraintLayout.
 */
package com.priravan.jdkdyehbvy5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priravan.jdkdyehbvy5.databinding.ActivityMainBinding;
import com.priravan.jdkdyehbvy5.databinding.ActivitySplashBinding;
import com.priravan.jdkdyehbvy5.databinding.ActivitySwitchBinding;
import com.priravan.jdkdyehbvy5.databinding.OptionsPickerviewBinding;
import com.priravan.jdkdyehbvy5.databinding.WebviewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @SuppressWarnings("unchecked")
    public void manifestServicesAreCreatedByTheHost() throws Exception {
        ServiceInfo[] services = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        // The count pins the manifest, so adding or removing a service means changing this number.
        assertEquals(2, services.length);
        for (ServiceInfo info : services) {
            // The class name comes from the manifest, so a service class renamed without updating
            // the manifest fails here with ClassNotFoundException.
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.name);
            // create() runs the service's onCreate, so a crash there fails the test as well.
            assertNotNull(Robolectric.buildService(type).create().get());
        }
    }

    @Test
    public void bindingsHandBackTheirRoots() {
        ActivityMainBinding main = new ActivityMainBinding();
        OptionsPickerviewBinding picker = new OptionsPickerviewBinding();
        ActivitySplashBinding splash = new ActivitySplashBinding();
        ActivitySwitchBinding switcher = new ActivitySwitchBinding();
        WebviewBinding webview = new WebviewBinding();
        // Chained assignment gives main and picker one shared LinearLayout, and assertSame then
        // proves that getRoot returns the field itself, not a copy.
        main.rootView = picker.rootView = new LinearLayout(context);
        // A second shared root, a ConstraintLayout, serves the other three bindings.
        splash.rootView = switcher.rootView = webview.rootView = new ConstraintLayout(context);
        for (ViewBinding binding : new ViewBinding[]{main, picker}) {
            assertSame(main.rootView, binding.getRoot());
        }
        for (ViewBinding binding : new ViewBinding[]{splash, switcher, webview}) {
            assertSame(splash.rootView, binding.getRoot());
        }
    }
}
