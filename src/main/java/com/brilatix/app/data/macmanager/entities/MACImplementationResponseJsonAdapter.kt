package com.brilatix.app.data.macmanager.entities
