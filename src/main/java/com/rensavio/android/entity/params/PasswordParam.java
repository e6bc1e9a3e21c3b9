/*
 * Gathers input for password changes (phone, old password, code, new login password and new pay
 * password) in public fields filled by chained setters that return this.
 */
package com.rensavio.android.entity.params;

public class PasswordParam
{
  public String code;
  public String oldPassword;
  public String password;
  public String payPassword;
  public String phone;

  public PasswordParam setCode(String code)
  {
    this.code = code;
    return this;
  }

  /**
   * Writes the same field as setPassword, so whichever of the two is called last decides the
   * value.
   */
  public PasswordParam setNewLoginPwd(String password)
  {
    this.password = password;
    return this;
  }

  public PasswordParam setNewPayPwd(String payPassword)
  {
    this.payPassword = payPassword;
    return this;
  }

  public PasswordParam setOldPassword(String oldPassword)
  {
    this.oldPassword = oldPassword;
    return this;
  }

  public PasswordParam setPassword(String password)
  {
    this.password = password;
    return this;
  }

  public PasswordParam setPhone(String phone)
  {
    this.phone = phone;
    return this;
  }

  @Override
  public String toString()
  {
    return "PasswordParam{phone='" + this.phone + '\'' + ", oldPassword='" + this.oldPassword + '\'' + ", code='" + this.code + '\'' + ", password='" + this.password + '\'' + ", payPassword='" + this.payPassword + '\'' + '}';
  }
}
