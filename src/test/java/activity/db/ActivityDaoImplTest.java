/*
 * Checks the activity catalogue DAO on the database from Db.get(). Two activities of different
 * study kinds are inserted, then filtered by kind, read by name, renamed and deleted, and the list
 * of all activities shows what remains. Each DAO call's result goes through Db.write or Db.read.
 */
package activity.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.activity.TableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityDaoImplTest {

    @Test
    public void keepsTheCatalogueOfActivities() {
        ActivityDao dao = Db.get().activityDao();
        Db.write(dao.insertActivity(activity("Geometry", 1)));
        Db.write(dao.insertActivity(activity("Swimming", 2)));

        // Only Geometry was given kind 1, so the kind-1 list holds it and leaves out Swimming.
        List<String> study = names(Db.read(dao.getActivitiesByStudyType(1)));
        assertTrue(study.contains("Geometry"));
        assertFalse(study.contains("Swimming"));

        TableActivity geometry = Db.read(dao.getActivityByName("Geometry"));
        // The list given in activity(), 1 and 3, comes back unchanged after the round trip.
        assertEquals(Arrays.asList(1, 3), geometry.listTypeNotStudy);
        geometry.nameActivity = "Algebra";
        Db.write(dao.updateActivity(geometry));
        // Renaming keeps the row's id: the row found by the new name is the same row.
        assertEquals(geometry.id, ((TableActivity) Db.read(dao.getActivityByName("Algebra"))).id);

        // Deleting by id removes Algebra and leaves Swimming in the full list.
        Db.write(dao.deleteActivity(geometry.id));
        List<String> all = names(Db.read(dao.getAllActivities()));
        assertFalse(all.contains("Algebra"));
        assertTrue(all.contains("Swimming"));
    }

    private static TableActivity activity(String name, int isStudyNoStudy) {
        // Only the name and the study kind vary between rows built here; every other field is the
        // same fixed value.
        return new TableActivity(0L, 0L, 4L, name, isStudyNoStudy, 2, Arrays.asList(1, 3), 1, 1, 0, "", "", false, 100L);
    }

    private static List<String> names(List<TableActivity> activities) {
        List<String> names = new ArrayList<>();
        for (TableActivity activity : activities) {
            names.add(activity.nameActivity);
        }
        return names;
    }
}
