package com.edu24.data.server.cspro.response.csprovideo;

import java.io.Serializable;

/**
 * The homework of a course task, carried in its play params.
 */
public class HomeworkInfo implements Serializable {
}
