package workorder.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class PriorityLevelTest {

    /** The create screen shows the label and sends the code found again from it. */
    @Test
    public void eachLevelHasItsOwnLabelThatLeadsBackToItsCode() {
        Set<String> labels = new HashSet<>();
        for (PriorityLevel level : PriorityLevel.values()) {
            assertFalse(level.getTypeLabel().isEmpty());
            labels.add(level.getTypeLabel());
            assertEquals(level.getTypeCode(), PriorityLevel.findCodeByLabel(level.getTypeLabel()));
            assertEquals(level.getTypeLabel(), PriorityLevel.getLabelByCode(level.getTypeCode()));
        }
        assertEquals(4, labels.size());
        assertEquals("紧急", PriorityLevel.getLabelByCode(2));
        assertEquals("", PriorityLevel.getLabelByCode(4));
    }
}
