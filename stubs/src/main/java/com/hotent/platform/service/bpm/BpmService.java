// Workflow stand-in: the platform's BPM service; the code only injects it.
package com.hotent.platform.service.bpm;

import org.springframework.stereotype.Service;

@Service
public class BpmService {
}
