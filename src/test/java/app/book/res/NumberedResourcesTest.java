/*
 * Checks by reflection that every public field of BookResources and LoadingResources holds a
 * resource id whose entry name matches the field's name. BookResources ids must be dimensions and
 * LoadingResources ids colors.
 */
package app.book.res;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberedResourcesTest {

    @Test
    public void eachNumberedIdNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> holder : new Class<?>[]{BookResources.class, LoadingResources.class}) {
            for (java.lang.reflect.Field field : holder.getFields()) {
                // getInt(null) reads a static field; an instance field would make it throw.
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals(holder == BookResources.class ? "dimen" : "color", resources.getResourceTypeName(id));
            }
        }
    }
}
