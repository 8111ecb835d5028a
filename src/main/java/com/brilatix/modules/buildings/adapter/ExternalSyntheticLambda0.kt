package com.brilatix.modules.buildings.adapter
