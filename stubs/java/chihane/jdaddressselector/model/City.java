// Stand-in for the JDAddressSelector library's City: one entry of the address lists.
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public int province_id;
    public String name;
}
