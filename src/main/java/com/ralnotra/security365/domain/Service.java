package com.ralnotra.security365.domain;

/**
 * Business Model Entity for a service and its charge.
 */
public class Service {
    /**
     * service id
     */
    private int id;

    /**
     * service name
     */
    private String name;

    /**
     * service type, e.g. "guest"
     */
    private String serviceType;

    /**
     * service description
     */
    private String description;

    /**
     * service charge
     */
    private double charge;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }
}
