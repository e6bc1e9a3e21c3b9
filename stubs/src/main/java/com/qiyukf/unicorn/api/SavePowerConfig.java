// Stand-in for the NetEase Qiyu (Unicorn) SDK's SavePowerConfig.
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
