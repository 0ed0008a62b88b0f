package com.telbevo.saas.provisioning.wsintegrator;

/**
 * This class declares no members, so it adds no behaviour of its own.
 */
public class Sample {
}
