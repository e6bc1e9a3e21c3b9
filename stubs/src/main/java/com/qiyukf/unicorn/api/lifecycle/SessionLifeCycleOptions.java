// Stand-in for the NetEase Qiyu (Unicorn) SDK's SessionLifeCycleOptions.
package com.qiyukf.unicorn.api.lifecycle;

import java.io.Serializable;

public class SessionLifeCycleOptions implements Serializable {
}
