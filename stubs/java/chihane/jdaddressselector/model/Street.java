// Stand-in for the JDAddressSelector library's Street: one entry of the address lists.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public int county_id;
    public String name;
}
