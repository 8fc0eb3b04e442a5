package com.torriren.sdk.JsonModel;

/**
 * The gateway's answer to a new payment session (read with Gson by BankList and BankPageActivity):
 * the status (SUCCESS or FAILED), the session key, the store's banner, the URL of the bank page
 * that a bank's gateway name is appended to, and the banks to choose from.
 */
public class BasicModel {

    private String status;
    private String sessionkey;
    private String storeBanner;
    private String redirectGatewayURL;
    private Desc[] desc;

    public String getStatus() {
        return status;
    }

    public String getSessionkey() {
        return sessionkey;
    }

    public String getStoreBanner() {
        return storeBanner;
    }

    public String getRedirectGatewayURL() {
        return redirectGatewayURL;
    }

    public Desc[] getDesc() {
        return desc;
    }

    /**
     * One bank of the list: its name, its logo's URL and its gateway name.
     */
    public static class Desc {

        private String name;
        private String logo;
        private String gw;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getGw() {
            return gw;
        }
    }
}
