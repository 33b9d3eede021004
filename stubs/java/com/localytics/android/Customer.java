// Stand-in for the Localytics SDK (not served by any registry here): only the members this app
// calls. Identifies the customer passed to the tagCustomer* calls.
package com.localytics.android;

public class Customer {

    final String customerId;

    private Customer(String customerId) {
        this.customerId = customerId;
    }

    public static class Builder {

        private String customerId;

        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Customer build() {
            return new Customer(customerId);
        }
    }
}
