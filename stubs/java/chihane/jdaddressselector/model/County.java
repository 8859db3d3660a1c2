// Stand-in for the JDAddressSelector library's County: one entry of the address lists.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public int city_id;
    public String name;
}
