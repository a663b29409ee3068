/*
 * Keeps an in-memory list of seat reservations, each pairing a nick with a seat code, and lets
 * callers book, cancel and query seats. Callers first set code and nick through the bean setters,
 * then call add or del, which act on that stored code. isFree and getOwner take the code as an
 * argument instead. Each setter notifies registered listeners.
 */
package A01;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Vector;

public class Prenota implements Serializable {

    private Vector prenotazioni;
    private PropertyChangeSupport propertySupport =  new PropertyChangeSupport(this);
    private String code;
    private String nick;

    public Prenota() {
        prenotazioni = new Vector();
    }

    public boolean add() {
        // Books only when no entry already holds this.code, so add itself never creates a second
        // entry for one code.
        boolean isFree = isFree(this.code).equals("yes");
        if(isFree)
            prenotazioni.add(new ReservedSeat(this.nick, this.code));
        return isFree;
    }

    public void del() {
        int x = -1;
        if (prenotazioni!=null){
            // The loop never breaks, so x ends as the index of the last matching entry, and only
            // that one is removed.
            for (int i=0;i<prenotazioni.size();i++) {
                ReservedSeat rs = (ReservedSeat)prenotazioni.elementAt(i);
                if (rs.getCode().equals(this.code)) {
                    x=i;
                }
            }
        }
        // only remove when a reservation with this code exists
        if (x >= 0) {
            prenotazioni.remove(x);
        }
    }

    public String isFree(String code){
        boolean isFree = true;
        if (prenotazioni!=null){
            for (int i=0;i<prenotazioni.size();i++) {
                ReservedSeat rs = (ReservedSeat)prenotazioni.elementAt(i);
                if (rs.getCode().equals(code)) {
                    isFree = false;
                }
            }
        }
        // Answers the string "yes" or "no" rather than a boolean, which is why add compares with
        // "yes".
        return isFree ? "yes" : "no";
    }

    public String getOwner(String code) {
        // Stays "none" when no entry matches. With several matches, the last one's nick wins.
        String owner = "none";
        if (prenotazioni!=null) {
            for (int i=0; i < prenotazioni.size(); i++) {
                ReservedSeat rs = (ReservedSeat) prenotazioni.elementAt(i);
                if (rs.getCode().equals(code)) {
                    owner = rs.getNick();
                }
            }
        }
        return owner;
    }

    // Metodi per la gestione del PropertyChange
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertySupport.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertySupport.removePropertyChangeListener(listener);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        String old = this.code;
        this.code = code;
        // PropertyChangeSupport sends no event when old and new values are equal and non-null.
        propertySupport.firePropertyChange("code", old, code);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        String old = this.nick;
        this.nick = nick;
        propertySupport.firePropertyChange("nick", old, nick);
    }
}
