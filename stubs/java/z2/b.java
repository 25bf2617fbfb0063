// Stand-in for WheelView (com.contrarywind, not served on Maven Central): OnItemSelectedListener, told the index a wheel settles on (a = onItemSelected).
package z2;

public interface b {

    void a(int index);
}
