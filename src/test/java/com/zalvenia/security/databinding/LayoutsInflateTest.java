/*
 * A reflective smoke test over the app's layouts. For each field of R.layout that the generated
 * DataBinderMapperImpl knows, it inflates the layout with DataBindingUtil under the app theme. It
 * then checks that a binding comes back and is the one tied to its root view, that every instance
 * field is set, and that pending bindings execute. The count of such layouts is pinned, so adding
 * or removing a data-binding layout means updating the expected number.
 */
package com.zalvenia.security.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.zalvenia.security.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Every layout the mapper knows inflates to its binding, with every view field found. */
    @Test
    public void everyBindingLayoutInflatesWithAllItsViews() throws Exception {
        // The theme wrapper lets theme attributes used in the layouts resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        com.zalvenia.security.DataBinderMapperImpl mapper = new com.zalvenia.security.DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper's key has the form "layout/<name>_0". getLayoutId gives 0 for layouts
            // without data binding, which are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(layout.getName(), binding);
            // The binding must be registered on its root view, so it can be found again from the
            // view.
            assertSame(layout.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field view : binding.getClass().getFields()) {
                // Static fields on the generated class are skipped; only per-instance view fields
                // must be non-null.
                if (!Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            // Runs the pending bindings on each inflated binding; an exception fails the test.
            binding.executePendingBindings();
        }
        assertEquals(67, layouts);
    }
}
