// Stand-in for the NetEase Qiyu (Unicorn) SDK's ProductDetail (type only).
package com.qiyukf.unicorn.api;

import java.io.Serializable;

public class ProductDetail implements Serializable {
}
