// Stand-in for the JDAddressSelector library's AddressProvider: where AddressSelector gets each
// level's list from; the answer comes, at once or later, through the AddressReceiver.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.List;

public interface AddressProvider {

    interface AddressReceiver<T> {
        /** @param data the list, or null or empty when there is none (the selection ends there) */
        void send(List<T> data);
    }

    void provideProvinces(AddressReceiver<Province> addressReceiver);

    void provideCitiesWith(int provinceId, AddressReceiver<City> addressReceiver);

    void provideCountiesWith(int cityId, AddressReceiver<County> addressReceiver);

    void provideStreetsWith(int countyId, AddressReceiver<Street> addressReceiver);
}
