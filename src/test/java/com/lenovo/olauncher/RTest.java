/*
 * Uses reflection over the nested classes of R to check its constants. Outside styleable, each int
 * field must have 0x7f as its top byte, share one second byte with its own class, not share that
 * byte with any other class, and never repeat a value. Each int styleable field named Array_attr
 * must index Array at attr's value.
 */
package com.lenovo.olauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdHasPackage7fOneTypeBytePerTypeAndNoRepeat() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                // The unsigned shift keeps the top byte in 0..255 even when bit 31 is set.
                assertEquals(where + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's byte, e.g. 0x7f030012 gives 0x03.
                    typeByte = (id >>> 16) & 0xff;
                    // put returns the class that claimed this byte earlier, or null if none did.
                    String other = typeOfByte.put(typeByte, type.getSimpleName());
                    assertEquals(where + " type byte also used by " + other, null, other);
                }
                assertEquals(where + " type byte", (int) typeByte, (id >>> 16) & 0xff);
                // ids spans all classes, so a repeat across classes also fails.
                assertTrue(where + " repeats an id", ids.add(id));
            }
        }
    }

    @Test
    public void everyStyleableIndexPointsAtItsOwnAttr() throws Exception {
        for (Field index : R.styleable.class.getFields()) {
            // Skips the int[] arrays and keeps only the index fields.
            if (index.getType() != int.class) {
                continue;
            }
            String name = index.getName();
            // Splits at the first underscore, e.g. CellLayout_cellWidth into CellLayout and
            // cellWidth.
            int cut = name.indexOf('_');
            int[] attrs = (int[]) R.styleable.class.getField(name.substring(0, cut)).get(null);
            int attr = R.attr.class.getField(name.substring(cut + 1)).getInt(null);
            assertEquals("R.styleable." + name, attr, attrs[index.getInt(null)]);
        }
    }
}
