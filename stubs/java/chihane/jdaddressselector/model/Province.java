// Stand-in for the JDAddressSelector library's Province: one entry of the address lists.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
