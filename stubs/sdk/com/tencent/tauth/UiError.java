// Stand-in for the QQ SDK's com.tencent.tauth.UiError: a failed QQ call.
package com.tencent.tauth;

public class UiError {
}
