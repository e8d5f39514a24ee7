/*
 * Checks through JUnit and reflection that ThemeResourceIds exposes position constants and
 * strictly ascending id arrays that agree with each other. The last test first scans every public
 * styleableIds field for the longest array, then requires each resValue position to index inside
 * it.
 */
package app.theme;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import org.junit.jupiter.api.Test;

class ThemeResourceIdsTest
{
    @Test
    void positionsAreSetOnceByTheStaticBlock() throws Exception
    {
        assertEquals(74, ThemeResourceIds.resValueM7);
        assertEquals(1, ThemeResourceIds.resValueT);
        assertEquals(1, ThemeResourceIds.resValueF1);
        assertEquals(1, ThemeResourceIds.resValueF3);
        assertEquals(1, ThemeResourceIds.resValueF4);
        assertEquals(0, ThemeResourceIds.resValueA4);
        // getField only finds public fields, so this passes whether resValueS is absent or merely
        // not public.
        assertThrows(NoSuchFieldException.class, () -> ThemeResourceIds.class.getField("resValueS"));
    }

    @Test
    void arraysGiveTheIdAtAPosition()
    {
        assertArrayEquals(new int[] { 2130969417, 2130969418, 2130969419 }, ThemeResourceIds.styleableIdsL);
        assertEquals(75, ThemeResourceIds.styleableIdsR6.length);
        // Position 74 is the last index of this 75-entry array.
        assertEquals(2130969890, ThemeResourceIds.styleableIdsR6[ThemeResourceIds.resValueM7]);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> {
            // An index equal to the length, here 3, is one past the end.
            int id = ThemeResourceIds.styleableIdsL[ThemeResourceIds.styleableIdsL.length];
        });
    }

    @Test
    void arraysAscendAndPositionsFitTheLongestArray() throws Exception
    {
        int longest = 0;
        for (Field field : ThemeResourceIds.class.getFields())
        {
            if (field.getName().startsWith("styleableIds"))
            {
                int[] ids = (int[]) field.get(null);
                for (int i = 1; i < ids.length; i++)
                {
                    // Strict less-than also rejects duplicate ids.
                    assertTrue(ids[i - 1] < ids[i], field.getName() + " not ascending at " + i);
                }
                longest = Math.max(longest, ids.length);
            }
        }
        for (Field field : ThemeResourceIds.class.getFields())
        {
            if (field.getName().startsWith("resValue"))
            {
                int position = field.getInt(null);
                // Only the longest array bounds the check, so a position may still overrun a
                // shorter array.
                assertTrue(position >= 0 && position < longest, field.getName() + " = " + position);
            }
        }
    }
}
