package com.umeng.update;

/**
 * Stand-in for the Umeng update SDK's answer; the stand-in never knows of a newer version.
 */
public class UpdateResponse {
}
