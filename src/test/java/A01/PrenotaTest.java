/*
 * Unit tests fixing Prenota's visible contract: add refuses a held code, isFree answers "yes" or
 * "no", getOwner gives "none" for a free code, del frees only the current code, listeners hear
 * code and nick changes until removed, and a serialized copy keeps its reservations. Each test
 * builds its own Prenota, so no state carries between tests.
 */
package A01;

import static org.junit.Assert.*;

import java.beans.PropertyChangeListener;
import java.io.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PrenotaTest {

    /**
     * Sets nick and then code before add, since add works from the object's current values; both
     * stay set for later calls.
     */
    private static boolean add(Prenota p, String nick, String code) {
        p.setNick(nick);
        p.setCode(code);
        return p.add();
    }

    @Test
    public void addRefusesACodeAlreadyHeld() {
        Prenota p = new Prenota();
        assertTrue(add(p, "anna", "A1"));
        assertFalse(add(p, "bruno", "A1"));
        assertEquals("anna", p.getOwner("A1"));
    }

    @Test
    public void isFreeAnswersYesOrNo() {
        Prenota p = new Prenota();
        add(p, "anna", "A1");
        assertEquals("no", p.isFree("A1"));
        assertEquals("yes", p.isFree("B2"));
    }

    @Test
    public void ownerOfAFreeCodeIsNone() {
        assertEquals("none", new Prenota().getOwner("B2"));
    }

    @Test
    public void delFreesOnlyTheGivenCode() {
        Prenota p = new Prenota();
        add(p, "anna", "A1");
        add(p, "bruno", "B2");
        // C3 was never reserved, so this del must leave both existing reservations in place.
        p.setCode("C3");
        p.del();
        assertEquals("anna", p.getOwner("A1"));
        assertEquals("bruno", p.getOwner("B2"));
        p.setCode("A1");
        p.del();
        assertEquals("yes", p.isFree("A1"));
        assertEquals("bruno", p.getOwner("B2"));
    }

    @Test
    public void listenerHearsCodeAndNickUntilRemoved() {
        Prenota p = new Prenota();
        List<String> heard = new ArrayList<>();
        PropertyChangeListener l = e ->
                heard.add(e.getPropertyName() + ":" + e.getOldValue() + ">" + e.getNewValue());
        p.addPropertyChangeListener(l);
        p.setCode("C3");
        p.setNick("dario");
        p.removePropertyChangeListener(l);
        p.setCode("D4");
        // The old values are null because a fresh object has no code or nick yet, and D4 is
        // missing because the listener was removed first.
        assertEquals(List.of("code:null>C3", "nick:null>dario"), heard);
    }

    @Test
    public void copyReadBackKeepsItsReservations() throws Exception {
        Prenota p = new Prenota();
        add(p, "anna", "A1");
        add(p, "bruno", "B2");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(p);
        }
        Prenota copy = (Prenota) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("anna", copy.getOwner("A1"));
        assertEquals("bruno", copy.getOwner("B2"));
        // Checks that the copy still treats A1 as held, not only that getOwner reads it back.
        assertFalse(add(copy, "carla", "A1"));
    }
}
