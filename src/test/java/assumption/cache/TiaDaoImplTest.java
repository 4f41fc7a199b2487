/*
 * Writes two TIA rows, of types 1 and 2, through TiaDao. It then checks that findAll returns one
 * TableInfoAssumption of type 1 with lengthStudy 45. Finally it replaces that row's item list,
 * updates it, and reads 50 back.
 */
package assumption.cache;

import static org.junit.Assert.assertEquals;

import com.vellavan.curriculumplanning.data.dbRoom.Db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.InfoItemAssumption;
import model.TableInfoAssumption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The default study and rest lengths (TIA). */
@RunWith(RobolectricTestRunner.class)
public class TiaDaoImplTest {

    @Test
    public void keepsTheDefaultLengths() {
        TiaDao dao = Db.get().tiaDao();
        Db.write(dao.insert(lengths(1, "45")));
        Db.write(dao.insert(lengths(2, "90")));

        // Only the defaults of type 1 are read.
        TableInfoAssumption defaults = Db.read(dao.findAll());
        assertEquals(1, defaults.typeAssumption);
        assertEquals("45", defaults.infoAssumptionList.get(0).value);

        // The row being changed is the one just read, so the update below writes to it, and the
        // next findAll returns the new list.
        defaults.infoAssumptionList = Arrays.asList(new InfoItemAssumption("lengthStudy", "int", "50"));
        Db.write(dao.update(defaults));
        TableInfoAssumption after = Db.read(dao.findAll());
        assertEquals("50", after.infoAssumptionList.get(0).value);
    }

    private static TableInfoAssumption lengths(int type, String lengthStudy) {
        List<InfoItemAssumption> items = new ArrayList<>();
        items.add(new InfoItemAssumption("lengthStudy", "int", lengthStudy));
        // Only the type and the item list vary between rows; the id is 0L.
        return new TableInfoAssumption(0L, 0L, 0L, type, 0L, "", items, false, 0L);
    }
}
