// Stand-in for the ADSuyi SDK: init settings.
package cn.admobiletop.adsuyi.config;

public class ADSuyiInitConfig {
    /**
     * Setters here ignore their arguments, unlike the ADSuyi SDK's builder.
     */
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder agreePrivacyStrategy(boolean agree) {
            return this;
        }

        public Builder isCanUseOaid(boolean canUseOaid) {
            return this;
        }

        public Builder filterThirdQuestion(boolean filter) {
            return this;
        }

        public ADSuyiInitConfig build() {
            return new ADSuyiInitConfig();
        }
    }
}
