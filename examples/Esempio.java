/*
 * Drives one Prenota through a short session, printing each property change it hears and the
 * result of every add, isFree and getOwner call.
 */
import A01.Prenota;

/** A caller of Prenota: reserves, checks and cancels seats. */
public class Esempio {
    public static void main(String[] args) {
        Prenota p = new Prenota();
        p.addPropertyChangeListener(e -> System.out.println(
                "heard " + e.getPropertyName() + ": " + e.getOldValue() + " -> " + e.getNewValue()));
        // add and del act on the nick and code last set, so each setter pair must come before its
        // call.
        p.setNick("anna"); p.setCode("A1");
        System.out.println("anna add A1: " + p.add());
        p.setNick("bruno"); p.setCode("B2");
        System.out.println("bruno add B2: " + p.add());
        p.setNick("carla"); p.setCode("A1");
        // A1 is still held by anna here, so the tests expect this add to return false.
        System.out.println("carla add A1: " + p.add());
        System.out.println("isFree A1: " + p.isFree("A1") + ", owner: " + p.getOwner("A1"));
        System.out.println("isFree C3: " + p.isFree("C3") + ", owner: " + p.getOwner("C3"));
        p.setCode("B2"); p.del();
        System.out.println("del B2, isFree B2: " + p.isFree("B2") + ", owner: " + p.getOwner("B2"));
    }
}
