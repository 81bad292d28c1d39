/*
 * Checks, under Robolectric and with the backend from StandIns running, that an activity built on
 * the MVVM base binds its own layout into binding and gets a view model from its own
 * ViewModelProvider, using SeekAllTypeActivity as the example.
 */
package com.britevan.base.activty;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.britevan.seek.activity.SeekAllTypeActivity;
import com.britevan.seek.databinding.ActivitySeekAllTypeBinding;
import com.britevan.seek.viewModel.SeekAllTypeViewModel;
import com.renvivik.ydy.StandIns;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseMVVMActivityTest {

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void bindsItsLayoutAndItsViewModel() {
        StandIns.startBackend();
        SeekAllTypeActivity activity = Robolectric.buildActivity(SeekAllTypeActivity.class).setup().get();
        assertTrue(activity.binding instanceof ActivitySeekAllTypeBinding);
        // Looking the binding up from a view inside the shown layout returns the activity's
        // binding object, so that binding is the one attached to the layout on screen.
        assertSame(activity.binding, DataBindingUtil.findBinding(activity.findViewById(android.R.id.content)
                .getRootView().findViewById(com.britevan.seek.R.id.rvSeekAllType)));
        // The provider hands back the instance already stored for the class, so sameness shows
        // that the base obtained viewModel through the activity's provider.
        assertSame(activity.viewModel, new ViewModelProvider(activity).get(SeekAllTypeViewModel.class));
    }
}
