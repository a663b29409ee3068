/*
 * Holds one reservation as a nick and a seat code, set once in the constructor and read through
 * getters.
 */
package A01;

public class ReservedSeat implements java.io.Serializable {

    private String code;
    private String nick;

    public ReservedSeat(String nick, String code) {
        this.nick = nick;
        this.code = code;
    }

    public String getNick() {
        return nick;
    }

    public String getCode() {
        return code;
    }
}
