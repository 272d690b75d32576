/*
 * Checks that setZSorTEST rebases every public static endpoint onto a new base URL, while
 * setDomain changes only the domain.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.achcoasystemad.Utils.Services_Interface;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ServicesInterfaceTest {

    @Test
    public void setZSorTESTRebasesEveryEndpointAndSetDomainOnlyTheDomain() throws Exception {
        String domain = Services_Interface.getDomain();
        Services_Interface.setZSorTEST("http://127.0.0.1:1");
        for (Field field : Services_Interface.class.getFields()) {
            String name = field.getName();
            // domain and AccountInfo are skipped because they are not endpoint URLs.
            if (Modifier.isStatic(field.getModifiers()) && !name.equals("domain") && !name.equals("AccountInfo")) {
                assertTrue(name, ((String) field.get(null)).startsWith("http://127.0.0.1:1/"));
            }
        }
        assertEquals(domain, Services_Interface.getDomain());
        Services_Interface.setDomain("http://127.0.0.1:2");
        assertEquals("http://127.0.0.1:2", Services_Interface.getDomain());
        // Endpoints keep the base that setZSorTEST gave them, because setDomain does not rewrite
        // them.
        assertEquals("http://127.0.0.1:1/main/MobileLogin", Services_Interface.mlogin);
        // Restores the static domain, which would otherwise stay changed for later tests in the
        // same JVM.
        Services_Interface.setDomain(domain);
    }
}
