/*
 * Small methods with no fields and no calls between them, so they can run in any order. The static
 * ones print a fixed greeting. The instance ones compare clock readings, return the current time
 * as a Date, throw a wrapped exception, or run an empty ten-step loop.
 */
package com.alsavik.app.bench;

import java.util.Date;

public class SampleTasks {
    /**
     * The args parameter is never read; printHello1 to printHello6 each write the same single line
     * to standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch condition calls currentTimeMillis again instead of reusing one reading, so the
     * two tests can see different times: with started = 1000, a reading of 1000 fails the < test,
     * then a second reading of 1001 fails the == test, and the third message prints.
     */
    public void checkClockProgress1() {
        long started = System.currentTimeMillis();
        // If this is true, we have time travel!
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the moment of the call, to the millisecond.
     */
    public Date createDate1() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i goes out of scope at the end, so nothing outside the method
     * changes.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate4() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockProgress1, with the same chance that the == test
     * sees a later reading than the < test.
     */
    public void checkClockProgress2() {
        long started = System.currentTimeMillis();
        // If this is true, we have time travel!
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
