/*
 * Holds three xml resource ids, for backup rules, data extraction rules and network security
 * config.
 */
package com.sollalia.drivingtest.app;

public final class R$xml {
  public static final int backup_rules = 2132017156;

  public static final int data_extraction_rules = 2132017158;

  public static final int network_security_config = 2132017162;
}
