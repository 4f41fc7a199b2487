/*
 * Checks that loading special facilities through SpecialFacilitiesViewModel sends an HTTP request
 * to a locally started PlannerApiServer, and that the answer reaches the view model's
 * IndexedCallback. Before each test the server is started and reset. Each test then changes the
 * server's canned data or failure status and calls loadSpecialFacilities. That helper runs the
 * main looper until the callback has stored a position. A normal answer must arrive as position 1
 * with the edited discount, and a status 500 as position -1 with no item.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellavan.curriculumplanning.data.remote.response.special_facilities.SpecialFacilitiesPojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callback.IndexedCallback;
import app.viewmodel.SpecialFacilitiesViewModel;
import example.planner.api.PlannerApiServer;

/** The app's Retrofit path reaches the server replacement (PlannerApiServer) and handles its answers. */
@RunWith(RobolectricTestRunner.class)
public class ServerTrafficTest {
    private PlannerApiServer server;

    @Before
    public void startServer() throws Exception {
        server = PlannerApiServer.start();
        // reset() follows start() before every test, so each test adds its own data or failure
        // status on top of what reset leaves.
        server.reset();
    }

    /** Loads the special offers through the view model and waits (main looper) for its callback. */
    private Object[] loadSpecialFacilities() throws InterruptedException {
        // Slot 0 takes the position as a boxed Integer and slot 1 the item; the wait loop reads a
        // null slot 0 as "no answer yet".
        Object[] result = new Object[2];
        new SpecialFacilitiesViewModel().loadSpecialFacilities(new IndexedCallback<SpecialFacilitiesPojo>() {
            @Override
            public void onItemAt(int position, SpecialFacilitiesPojo item) {
                result[0] = position;
                result[1] = item;
            }
        });
        // Waits at most 500 rounds of 10 ms, about 5 s; idle() runs the tasks queued on the main
        // looper, so a callback delivered there can run. If time runs out, slot 0 stays null and
        // the assertions fail.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    @Test
    public void specialOffersFromTheServerReachTheViewModelsCallback() throws Exception {
        server.specialFacilities.get(0).addProperty("discountPercent", 30);

        Object[] result = loadSpecialFacilities();

        // In this test the callback gives 1 for a successful load; the failure test below expects
        // -1.
        assertEquals(1, result[0]);
        SpecialFacilitiesPojo pojo = (SpecialFacilitiesPojo) result[1];
        assertEquals(200, pojo.getMetaPojo().getCode());
        assertEquals(30, pojo.getDataSpecialFacilities().getDiscountPercent());
        assertEquals("8,900 تومان", pojo.getDataSpecialFacilities().getPrice());
    }

    @Test
    public void aFailingServerGivesTheCallbackMinusOneAndNoData() throws Exception {
        server.failWithStatus = 500;

        Object[] result = loadSpecialFacilities();

        assertEquals(-1, result[0]);
        assertNull(result[1]);
    }
}
